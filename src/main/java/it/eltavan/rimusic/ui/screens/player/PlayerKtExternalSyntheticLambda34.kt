/*
 * Forwards a parameterless call to an optional wrapped Function0 and returns Unit, discarding
 * whatever that function returns. The branch that invoke takes depends only on classId. Branches
 * 2, 3, 5, 11 and 12 skip the call when the function is null, while every other classId, including
 * the else branch, uses !! and throws NullPointerException on null. Because both the function and
 * classId are fixed at construction, whether a null is tolerated is settled when the instance is
 * made, not when it is called.
 */
package it.eltavan.rimusic.ui.screens.player

// Shared no-argument callback that forwards to the wrapped function; some variants tolerate a null function.
class PlayerKtExternalSyntheticLambda34(classId: Int, function: Function0<Any?>?) : Function0<Any?> {
    val classId: Int = classId
    /**
     * Declared nullable so the same class can hold both required and optional callbacks; which
     * kind an instance is depends on its classId.
     */
    val function: Function0<Any?>? = function

    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                // The non-null assertion means a missing function raises NullPointerException when
                // the callback fires, rather than doing nothing.
                function!!.invoke()
                return Unit
            }
            1 -> {
                function!!.invoke()
                return Unit
            }
            2 -> {
                // With no function supplied, this invocation is a no-op that still returns Unit.
                if (function != null) {
                    function.invoke()
                }
                return Unit
            }
            3 -> {
                if (function != null) {
                    function.invoke()
                }
                return Unit
            }
            4 -> {
                function!!.invoke()
                return Unit
            }
            5 -> {
                if (function != null) {
                    function.invoke()
                }
                return Unit
            }
            6 -> {
                function!!.invoke()
                return Unit
            }
            7 -> {
                function!!.invoke()
                return Unit
            }
            8 -> {
                function!!.invoke()
                return Unit
            }
            9 -> {
                function!!.invoke()
                return Unit
            }
            10 -> {
                function!!.invoke()
                return Unit
            }
            11 -> {
                if (function != null) {
                    function.invoke()
                }
                return Unit
            }
            12 -> {
                if (function != null) {
                    function.invoke()
                }
                return Unit
            }
            13 -> {
                function!!.invoke()
                return Unit
            }
            14 -> {
                function!!.invoke()
                return Unit
            }
            15 -> {
                function!!.invoke()
                return Unit
            }
            16 -> {
                function!!.invoke()
                return Unit
            }
            17 -> {
                function!!.invoke()
                return Unit
            }
            18 -> {
                function!!.invoke()
                return Unit
            }
            19 -> {
                function!!.invoke()
                return Unit
            }
            20 -> {
                function!!.invoke()
                return Unit
            }
            21 -> {
                function!!.invoke()
                return Unit
            }
            22 -> {
                function!!.invoke()
                return Unit
            }
            23 -> {
                function!!.invoke()
                return Unit
            }
            24 -> {
                function!!.invoke()
                return Unit
            }
            else -> {
                function!!.invoke()
                return Unit
            }
        }
    }
}
