/*
 * Adds optionallyWith to any builder: a Present value goes through the setter, while Absent leaves
 * the builder unchanged.
 */
package zio.aws.core

import zio.prelude.data.Optional

final class BuilderHelper[T] {
  implicit class BuilderOps[B](builder: B) {
    def optionallyWith[V](value: Optional[V])(setter: B => V => B): B =
      value.fold(builder)(setter(builder))
  }
}

object BuilderHelper {
  def apply[T]: BuilderHelper[T] = new BuilderHelper[T]
}
