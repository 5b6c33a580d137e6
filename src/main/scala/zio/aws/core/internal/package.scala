/*
 * Maps a possibly-null Java value to Optional: null becomes Absent, anything else Present.
 */
package zio.aws.core

import zio.prelude.data.Optional

package object internal {
  def optionalFromNullable[A](value: A): Optional[A] = Optional.OptionIsNullable(Option(value))
}
