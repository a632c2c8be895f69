package awl.application

/**
 * Sample class to test the dokka runner
 */
class DokkaTest {
    private fun exampleForSomeFunction(): Boolean {
        return someFunction()
    }

    fun someFunction(): Boolean = true
}
