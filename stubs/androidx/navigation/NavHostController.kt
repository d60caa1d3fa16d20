// Stand-in for androidx.navigation (see README): a back stack of routes whose top entry is resumed.
package androidx.navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class NavBackStackEntry(val route: String) : LifecycleOwner {
    val _lifecycle = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = _lifecycle
}

open class NavHostController {
    private val backStack = ArrayList<NavBackStackEntry>()

    val currentBackStackEntry: NavBackStackEntry? get() = backStack.lastOrNull()

    fun navigate(route: String) {
        currentBackStackEntry?._lifecycle?.currentState = Lifecycle.State.CREATED
        backStack.add(NavBackStackEntry(route).apply { _lifecycle.currentState = Lifecycle.State.RESUMED })
    }

    /** Pops the top entry; true when another entry is then shown. */
    fun popBackStack(): Boolean {
        val top = backStack.removeLastOrNull() ?: return false
        top._lifecycle.currentState = Lifecycle.State.DESTROYED
        currentBackStackEntry?._lifecycle?.currentState = Lifecycle.State.RESUMED
        return backStack.isNotEmpty()
    }
}

/** The type a navigation argument is read as. */
class NavType<T> private constructor(val name: String) {
    companion object {
        @JvmField val StringType = NavType<String?>("string")
        @JvmField val IntType = NavType<Int>("integer")
        @JvmField val LongType = NavType<Long>("long")
    }
}

class NavArgumentBuilder {
    var type: NavType<*>? = null
    var defaultValue: Any? = null
}
