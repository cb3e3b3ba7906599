/*
 * Forwards the receiver, ModelMappers(14), null and an ActionLambda3 holding down to y.o1_2.d.
 */
package app.ui

import app.download.ModelMappers
import app.reader.ui.ActionLambda3

class InitTask(
    private val down: p5.a_2
) {
    suspend fun z0.A_2.run() {
        y.o1_2.d(
            this,
            ModelMappers(14),
            null,
            ActionLambda3(3, down)
        )
    }
}
