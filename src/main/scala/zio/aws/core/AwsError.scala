/*
 * Lifts an Optional into an effect: Present yields its value, Absent fails with FieldIsNone naming
 * the field.
 */
package zio.aws.core

import zio.ZIO
import zio.prelude.data.Optional

sealed trait AwsError

final case class FieldIsNone(field: String) extends AwsError

object AwsError {
  def unwrapOptionField[T](name: String, value: Optional[T]): ZIO[Any, AwsError, T] =
    ZIO.fromOption(value.toOption).orElseFail(FieldIsNone(name))
}
