/*
 * Moves the four optional value fields between the SDK's Java EntitlementValue and an immutable
 * Scala case class. wrap puts a ReadOnly view over an SDK object, asEditable copies that view into
 * the case class, and buildAwsValue goes back by setting on an SDK builder only the Present
 * fields.
 */
package zio.aws.marketplaceentitlement.model

import zio.aws.core.BuilderHelper
import zio.prelude.data.Optional
import zio.aws.core.internal.optionalFromNullable

object EntitlementValue {

  /**
   * Built on first use by buildAwsValue, whose import of BuilderOps from it supplies
   * optionallyWith.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.marketplaceentitlement.model.EntitlementValue
  ] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: EntitlementValue =
      // The arguments are positional, so they must stay in the case class's parameter order.
      EntitlementValue(integerValue, doubleValue, booleanValue, stringValue)

    def integerValue: Optional[Int]

    def doubleValue: Optional[Double]

    def booleanValue: Optional[Boolean]

    def stringValue: Optional[String]
  }

  /**
   * The SDK's boxed Java values are unboxed here; a null from the SDK becomes Absent.
   */
  final private class Wrapper(
    impl: software.amazon.awssdk.services.marketplaceentitlement.model.EntitlementValue
  ) extends ReadOnly {

    /**
     * These are vals, so each SDK getter runs once when the view is built, not on every read.
     */
    override val integerValue: Optional[Int] =
      optionalFromNullable(impl.integerValue()).map(value => value: Int)

    override val doubleValue: Optional[Double] =
      optionalFromNullable(impl.doubleValue()).map(value => value: Double)

    override val booleanValue: Optional[Boolean] =
      optionalFromNullable(impl.booleanValue()).map(value => value: Boolean)

    override val stringValue: Optional[String] =
      optionalFromNullable(impl.stringValue())
  }

  def wrap(
    impl: software.amazon.awssdk.services.marketplaceentitlement.model.EntitlementValue
  ): ReadOnly = new Wrapper(impl)
}

final case class EntitlementValue(
  integerValue: Optional[Int] = Optional.Absent,
  doubleValue: Optional[Double] = Optional.Absent,
  booleanValue: Optional[Boolean] = Optional.Absent,
  stringValue: Optional[String] = Optional.Absent
) {
  def buildAwsValue(): software.amazon.awssdk.services.marketplaceentitlement.model.EntitlementValue = {
    import EntitlementValue.zioAwsBuilderHelper.BuilderOps
    // Each Scala value is boxed to its Java wrapper for the SDK setter, and an Absent field is
    // skipped so it stays null; for example, integerValue = Present(10) sets only integerValue.
    software.amazon.awssdk.services.marketplaceentitlement.model.EntitlementValue
      .builder()
      .optionallyWith(integerValue.map(value => value: java.lang.Integer))(_.integerValue)
      .optionallyWith(doubleValue.map(value => value: java.lang.Double))(_.doubleValue)
      .optionallyWith(booleanValue.map(value => value: java.lang.Boolean))(_.booleanValue)
      .optionallyWith(stringValue)(_.stringValue)
      .build()
  }
}
