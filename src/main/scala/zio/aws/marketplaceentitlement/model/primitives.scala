/*
 * Newtype wrappers that make these values distinct compile-time types from plain String and
 * Instant, with no runtime check on wrap.
 */
package zio.aws.marketplaceentitlement.model

import zio.prelude.Newtype

object primitives {
  object ProductCode extends Newtype[String]
  type ProductCode = ProductCode.Type

  object NonEmptyString extends Newtype[String]
  type NonEmptyString = NonEmptyString.Type

  object Timestamp extends Newtype[java.time.Instant]
  type Timestamp = Timestamp.Type
}
