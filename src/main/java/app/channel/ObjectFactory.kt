/*
 * Supplies a new ObjectResult on every call, for use as a no-argument factory.
 */
package app.channel

object ObjectFactory : () -> ObjectResult {
    override fun invoke(): ObjectResult {
        return ObjectResult()
    }
}
