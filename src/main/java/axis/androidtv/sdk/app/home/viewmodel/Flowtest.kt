/*
 * Sends a timed stream of Ints through debounce, distinctUntilChanged and conflate, printing each
 * raw value prefixed "i" and each collected value prefixed "c".
 */
package axis.androidtv.sdk.app.home.viewmodel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

fun main() {
    // The 90 ms and 80 ms gaps are under 95, so debounce drops the second 1 and the 3, passing
    // 1,2,2,2,1; distinctUntilChanged then leaves 1,2,1.
    val flowB = flow<Int> {
        emit(1)
        delay(100)
        emit(2)
        delay(110)
        emit(1)
        delay(90)
        emit(2)
        delay(120)
        emit(3)
        delay(80)
        emit(2)
        delay(130)
        emit(1)
    }.onEach {
        println("i${it}")
    }
        .debounce(95)
        .distinctUntilChanged()
        .conflate()

    runBlocking {
        launch {
            flowB.collect {
                println("c${it}")

            }
        }
    }

}
