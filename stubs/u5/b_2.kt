// Stand-in for the bundled coroutine flow internals (merged library code; compile only).
package u5
interface b_2 {
    suspend fun e(collector: c_2)
}
