/*
 * Runnable demo that builds an editable Entitlement, converts it to the SDK form and wraps it
 * back, then prints the read-back fields, the editable copy and the results of two getters.
 */
package zio.aws.marketplaceentitlement.model

import java.time.Instant
import zio.{Console, ZIOAppDefault}
import zio.prelude.data.Optional.Present

object EntitlementExample extends ZIOAppDefault {
  val run = {
    val entitlement = Entitlement(
      productCode = Present(primitives.ProductCode("prod-123")),
      customerIdentifier = Present(primitives.NonEmptyString("customer-1")),
      value = Present(EntitlementValue(integerValue = Present(10))),
      expirationDate = Present(primitives.Timestamp(Instant.parse("2027-12-31T00:00:00Z")))
    )
    val view = Entitlement.wrap(entitlement.buildAwsValue())
    for {
      _ <- Console.printLine(s"read back: ${view.productCode} ${view.dimension} ${view.customerIdentifier} " +
        s"${view.value.map(_.asEditable)} ${view.expirationDate}")
      _ <- Console.printLine(s"asEditable: ${view.asEditable}")
      _ <- view.getProductCode.either.flatMap(result => Console.printLine(s"getProductCode: $result"))
      // No dimension was given, so this prints a Left instead of failing the program, because
      // either moves the error into the value.
      _ <- view.getDimension.either.flatMap(result => Console.printLine(s"getDimension: $result"))
    } yield ()
  }
}
