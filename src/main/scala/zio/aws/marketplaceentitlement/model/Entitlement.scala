/*
 * Converts between the AWS SDK's marketplace Entitlement object and an immutable Scala case class
 * whose fields are all Optional. SDK objects come in through wrap, which returns a Wrapper that
 * turns each null getter result into Absent and each raw value into its primitives type.
 * asEditable copies that read-only view into the case class. The case class goes back out through
 * buildAwsValue, which sets only the present fields on an SDK builder. The nested value field is
 * converted through EntitlementValue in both directions.
 */
package zio.aws.marketplaceentitlement.model

import zio.ZIO
import zio.aws.core.BuilderHelper
import zio.aws.core.AwsError
import zio.prelude.data.Optional
import zio.aws.core.internal.optionalFromNullable

object Entitlement {

  /**
   * Supplies the BuilderOps extension that gives buildAwsValue its optionallyWith calls.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.marketplaceentitlement.model.Entitlement
  ] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * Only the nested value needs converting, through its own asEditable; the other fields are
     * already the case class's types.
     */
    def asEditable: Entitlement =
      Entitlement(
        productCode,
        dimension,
        customerIdentifier,
        value.map(value => value.asEditable),
        expirationDate
      )

    def productCode: Optional[primitives.ProductCode]

    def dimension: Optional[primitives.NonEmptyString]

    def customerIdentifier: Optional[primitives.NonEmptyString]

    def value: Optional[EntitlementValue.ReadOnly]

    def expirationDate: Optional[primitives.Timestamp]

    /**
     * Each get method turns an Absent field into an AwsError that names the field, so a caller can
     * require the field inside a ZIO chain.
     */
    def getProductCode: ZIO[Any, AwsError, primitives.ProductCode] =
      AwsError.unwrapOptionField("productCode", productCode)

    def getDimension: ZIO[Any, AwsError, primitives.NonEmptyString] =
      AwsError.unwrapOptionField("dimension", dimension)

    def getCustomerIdentifier: ZIO[Any, AwsError, primitives.NonEmptyString] =
      AwsError.unwrapOptionField("customerIdentifier", customerIdentifier)

    def getValue: ZIO[Any, AwsError, EntitlementValue.ReadOnly] =
      AwsError.unwrapOptionField("value", value)

    def getExpirationDate: ZIO[Any, AwsError, primitives.Timestamp] =
      AwsError.unwrapOptionField("expirationDate", expirationDate)
  }

  /**
   * Every field is a val, so each SDK getter is read and converted once, when wrap is called.
   */
  final private class Wrapper(
    impl: software.amazon.awssdk.services.marketplaceentitlement.model.Entitlement
  ) extends ReadOnly {

    override val productCode: Optional[primitives.ProductCode] =
      optionalFromNullable(impl.productCode())
        .map(value => primitives.ProductCode(value))

    override val dimension: Optional[primitives.NonEmptyString] =
      optionalFromNullable(impl.dimension())
        .map(value => primitives.NonEmptyString(value))

    override val customerIdentifier: Optional[primitives.NonEmptyString] =
      optionalFromNullable(impl.customerIdentifier())
        .map(value => primitives.NonEmptyString(value))

    override val value: Optional[EntitlementValue.ReadOnly] =
      optionalFromNullable(impl.value()).map(value => EntitlementValue.wrap(value))

    override val expirationDate: Optional[primitives.Timestamp] =
      optionalFromNullable(impl.expirationDate())
        .map(value => primitives.Timestamp(value))
  }

  def wrap(
    impl: software.amazon.awssdk.services.marketplaceentitlement.model.Entitlement
  ): ReadOnly = new Wrapper(impl)
}

final case class Entitlement(
  productCode: Optional[primitives.ProductCode] = Optional.Absent,
  dimension: Optional[primitives.NonEmptyString] = Optional.Absent,
  customerIdentifier: Optional[primitives.NonEmptyString] = Optional.Absent,
  value: Optional[EntitlementValue] = Optional.Absent,
  expirationDate: Optional[primitives.Timestamp] = Optional.Absent
) { self =>
  /**
   * optionallyWith calls the builder setter only when a field is present, so an Absent field is
   * left unset on the builder.
   */
  def buildAwsValue(): software.amazon.awssdk.services.marketplaceentitlement.model.Entitlement = {
    import Entitlement.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.marketplaceentitlement.model.Entitlement
      .builder()
      .optionallyWith(
        productCode.map(value => primitives.ProductCode.unwrap(value))
      )(_.productCode)
      .optionallyWith(
        dimension.map(value => primitives.NonEmptyString.unwrap(value))
      )(_.dimension)
      .optionallyWith(
        customerIdentifier.map(value =>
          primitives.NonEmptyString.unwrap(value)
        )
      )(_.customerIdentifier)
      .optionallyWith(value.map(value => value.buildAwsValue()))(_.value)
      .optionallyWith(
        expirationDate.map(value => primitives.Timestamp.unwrap(value))
      )(_.expirationDate)
      .build()
  }

  /**
   * Builds the SDK object and wraps it again, so the view's values have gone through unwrap and
   * then wrap for each field.
   */
  def asReadOnly: Entitlement.ReadOnly = Entitlement.wrap(buildAwsValue())
}
