/*
 * JUnit checks of the conversions between the SDK Entitlement and the Scala model, using one SDK
 * object and the editable value it should match. wrap and the getters are tested on the SDK
 * object, asEditable and buildAwsValue against the editable value, and asReadOnly by a round trip.
 */
package zio.aws.marketplaceentitlement.model

import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import software.amazon.awssdk.services.marketplaceentitlement.model.{Entitlement => SdkEntitlement, EntitlementValue => SdkValue}
import zio.{Runtime, Unsafe, ZIO}
import zio.aws.core.{AwsError, FieldIsNone}
import zio.prelude.data.Optional.{Absent, Present}

class EntitlementTest {
  private val expires = Instant.parse("2027-01-01T00:00:00Z")
  private val sdk = SdkEntitlement.builder().productCode("prod").customerIdentifier("cust")
    .value(SdkValue.builder().integerValue(5).build()).expirationDate(expires).build()
  /**
   * Mirrors sdk field by field; dimension is Absent because the SDK object never sets it.
   */
  private val editable = Entitlement(
    Present(primitives.ProductCode("prod")), Absent, Present(primitives.NonEmptyString("cust")),
    Present(EntitlementValue(integerValue = Present(5))), Present(primitives.Timestamp(expires)))

  /**
   * Runs an effect synchronously on the default runtime, turning its typed AwsError into a Left;
   * any other failure is rethrown.
   */
  private def run[A](effect: ZIO[Any, AwsError, A]): Either[AwsError, A] =
    Unsafe.unsafe(implicit unsafe => Runtime.default.unsafe.run(effect.either).getOrThrowFiberFailure())

  @Test def wrapConvertsFieldsAndReadsNullAsAbsent(): Unit = {
    val view = Entitlement.wrap(sdk)
    assertEquals(Present(primitives.ProductCode("prod")), view.productCode)
    assertEquals(Absent, view.dimension)
    assertEquals(Present(primitives.Timestamp(expires)), view.expirationDate)
    assertEquals(Present(5), view.value.flatMap(_.integerValue))
    assertEquals(Absent, view.value.flatMap(_.stringValue))
  }

  @Test def gettersSucceedWhenPresentAndNameTheAbsentField(): Unit = {
    val view = Entitlement.wrap(sdk)
    assertEquals(Right(primitives.NonEmptyString("cust")), run(view.getCustomerIdentifier))
    assertEquals(Left(FieldIsNone("dimension")), run(view.getDimension))
  }

  @Test def asEditableGivesTheCaseClass(): Unit =
    assertEquals(editable, Entitlement.wrap(sdk).asEditable)

  @Test def buildAwsValueSetsPresentFieldsOnly(): Unit = {
    assertEquals(sdk, editable.buildAwsValue())
    // Entitlement() sets nothing on the builder, so the SDK getter returns null.
    assertEquals(null, Entitlement().buildAwsValue().productCode())
  }

  @Test def asReadOnlyRoundTrips(): Unit =
    assertEquals(editable, editable.asReadOnly.asEditable)
}
