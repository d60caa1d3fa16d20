// Stand-in for the Compose runtime (see README): the composer. It keeps the composition in a slot
// table of groups (remembered values and child groups in call order), records which restart scope
// read which state, and on a state write recomposes the scopes that read it, drawing into views.
package androidx.compose.runtime

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup

interface Composer {
    val skipping: Boolean

    fun startReplaceGroup(key: Int)

    fun endReplaceGroup()

    fun startRestartGroup(key: Int): Composer

    fun endRestartGroup(): ScopeUpdateScope?

    fun changed(value: Any?): Boolean

    fun rememberedValue(): Any?

    fun updateRememberedValue(value: Any?)

    fun skipToGroupEnd()

    companion object {
        val Empty: Any = object {
            override fun toString() = "Empty"
        }
    }
}

/** The scope a restart group ends with; its block re-runs the composable when a read state changes. */
interface ScopeUpdateScope {
    fun updateScope(block: (Composer, Int) -> Any?)
}

/** A remembered value that is told when the composition forgets it: its group leaves, or another value replaces it. */
interface RememberObserver {
    fun onForgotten()
}

/** The remembered value, computed again by [block] when [invalid] or when nothing is remembered yet. */
@Suppress("UNCHECKED_CAST")
inline fun <T> Composer.cache(invalid: Boolean, block: () -> T): T {
    val value = rememberedValue()
    if (!invalid && value !== Composer.Empty) return value as T
    return block().also { updateRememberedValue(it) }
}

class ComposerImpl(val context: Context, private val root: ViewGroup) : Composer {

    /** A group of the slot table. A restart group is a recompose scope; a node group owns a view. */
    internal class Group(
        val key: Int,
        val restart: Boolean,
        val parent: Group?,
        val owner: ComposerImpl,
        val view: View?
    ) : ScopeUpdateScope {
        val slots = ArrayList<Any?>()
        /** The views this group put into its parent view, in order (a node group: its children). */
        var views: List<View> = emptyList()
        var block: ((Composer, Int) -> Any?)? = null
        var invalid = false
        var dirtyBelow = false
        var alive = true

        /** What the group shows in its parent's view. */
        val top: List<View> get() = if (view != null) listOf(view) else views

        override fun updateScope(block: (Composer, Int) -> Any?) {
            this.block = block
        }
    }

    private class Frame(
        val group: Group,
        val parentView: ViewGroup?,
        var viewIndex: Int,
        val inserting: Boolean,
        val invalid: Boolean
    ) {
        var slot = 0
        val views = ArrayList<View>()
    }

    private val top = Group(0, true, null, this, null)
    private val frames = ArrayList<Frame>()
    private var content: ((Composer, Int) -> Unit)? = null
    private var scheduled = false

    override val skipping: Boolean
        get() = frames.last().let { !it.inserting && !it.invalid }

    /** Composes [content] into the root view now; state writes recompose it later on the main thread. */
    fun setContent(content: (Composer, Int) -> Unit) {
        this.content = content
        top.invalid = true
        recompose()
    }

    private fun recompose() {
        scheduled = false
        val content = content ?: return
        if (!top.invalid && !top.dirtyBelow) return
        current.set(this)
        try {
            frames.add(Frame(top, root, 0, top.slots.isEmpty(), top.invalid))
            top.invalid = false
            top.dirtyBelow = false
            if (skipping) skipToGroupEnd() else content(this, 0)
            endGroup()
        } finally {
            frames.clear()
            current.remove()
        }
    }

    internal fun invalidate(scope: Group) {
        var s = scope
        while (s !== top && !(s.restart && s.block != null)) s = s.parent!!
        if (!s.alive) return
        s.invalid = true
        var p = s.parent
        while (p != null) {
            p.dirtyBelow = true
            p = p.parent
        }
        if (!scheduled) {
            scheduled = true
            Handler(Looper.getMainLooper()).post { recompose() }
        }
    }

    private fun startGroup(key: Int, restart: Boolean, create: ((Context) -> View)? = null): Group {
        val f = frames.last()
        val old = f.group.slots.getOrNull(f.slot)
        val reuse = old is Group && old.key == key && (old.view != null) == (create != null)
        val g = if (reuse) old as Group else Group(key, restart, f.group, this, create?.invoke(context)).also {
            if (old is Group) {
                dispose(old)
                f.group.slots[f.slot] = it
            } else {
                f.group.slots.add(f.slot, it)
            }
        }
        f.slot++
        g.view?.let { place(it) }
        val view = g.view
        frames.add(
            Frame(
                g,
                if (view != null) view as? ViewGroup else f.parentView,
                if (view != null) 0 else f.viewIndex,
                !reuse,
                if (restart) g.invalid else f.invalid
            )
        )
        g.invalid = false
        g.dirtyBelow = false
        return g
    }

    private fun endGroup(): Group {
        val f = frames.removeAt(frames.size - 1)
        val g = f.group
        while (g.slots.size > f.slot) {
            val s = g.slots.removeAt(g.slots.size - 1)
            if (s is Group) dispose(s) else (s as? RememberObserver)?.onForgotten()
        }
        for (v in g.views) if (v !in f.views) (v.parent as? ViewGroup)?.removeView(v)
        g.views = f.views
        val p = frames.lastOrNull()
        if (p != null && g.view == null) {
            p.views.addAll(f.views)
            p.viewIndex = f.viewIndex
        }
        return g
    }

    private fun place(view: View) {
        val f = frames.last()
        val parent = f.parentView!!
        if (parent.getChildAt(f.viewIndex) !== view) {
            (view.parent as? ViewGroup)?.removeView(view)
            parent.addView(view, f.viewIndex)
        }
        f.viewIndex++
        f.views.add(view)
    }

    private fun dispose(g: Group) {
        for (v in g.top) (v.parent as? ViewGroup)?.removeView(v)
        kill(g)
    }

    private fun kill(g: Group) {
        g.alive = false
        for (s in g.slots) if (s is Group) kill(s) else (s as? RememberObserver)?.onForgotten()
    }

    /** Emits a view of type [V] at this place, updates it, and composes [content] inside it. */
    @Suppress("UNCHECKED_CAST")
    internal fun <V : View> node(key: Int, create: (Context) -> V, update: (V) -> Unit, content: ((Composer) -> Unit)?) {
        val view = startGroup(key, false, create).view as V
        view.setOnClickListener(null)
        view.isClickable = false
        update(view)
        content?.invoke(this)
        endGroup()
    }

    override fun startReplaceGroup(key: Int) {
        startGroup(key, false)
    }

    override fun endReplaceGroup() {
        endGroup()
    }

    override fun startRestartGroup(key: Int): Composer {
        startGroup(key, true)
        return this
    }

    override fun endRestartGroup(): ScopeUpdateScope? = endGroup()

    override fun rememberedValue(): Any? {
        val f = frames.last()
        val slots = f.group.slots
        if (f.slot < slots.size && slots[f.slot] !is Group) return slots[f.slot++]
        slots.add(f.slot++, Composer.Empty)
        return Composer.Empty
    }

    override fun updateRememberedValue(value: Any?) {
        val f = frames.last()
        (f.group.slots[f.slot - 1] as? RememberObserver)?.takeIf { it !== value }?.onForgotten()
        f.group.slots[f.slot - 1] = value
    }

    override fun changed(value: Any?): Boolean {
        if (rememberedValue() == value) return false
        updateRememberedValue(value)
        return true
    }

    /**
     * Keeps the rest of the current group as it was composed, but recomposes the invalidated scopes
     * inside it through their restart blocks.
     */
    override fun skipToGroupEnd() {
        val f = frames.last()
        while (f.slot < f.group.slots.size) {
            val s = f.group.slots[f.slot]
            val block = (s as? Group)?.block
            when {
                s !is Group -> f.slot++
                s.invalid && block != null -> {
                    val at = f.slot
                    block(this, 1)
                    if (f.slot == at) f.slot++
                }
                s.invalid || s.dirtyBelow -> {
                    startGroup(s.key, s.restart, s.view?.let { v -> { _: Context -> v } })
                    skipToGroupEnd()
                    endGroup()
                }
                else -> {
                    f.slot++
                    for (v in s.top) place(v)
                }
            }
        }
    }

    internal companion object {
        val current = ThreadLocal<ComposerImpl>()

        /** Records that the scope being composed on this thread read the state with these readers. */
        fun recordRead(readers: MutableSet<Group>) {
            val c = current.get() ?: return
            c.frames.lastOrNull { it.group.restart }?.let { readers.add(it.group) }
        }

        /** Invalidates the scopes that read a state that was just written, on the main thread. */
        fun written(readers: MutableSet<Group>) {
            val main = Looper.getMainLooper()
            if (Looper.myLooper() != main) {
                Handler(main).post { written(readers) }
                return
            }
            val it = readers.iterator()
            while (it.hasNext()) {
                val g = it.next()
                if (g.alive) g.owner.invalidate(g) else it.remove()
            }
        }
    }
}

/** The composer that is composing on this thread, as a composable's body reaches it. */
val currentComposer: Composer get() = checkNotNull(ComposerImpl.current.get()) { "Not composing" }
