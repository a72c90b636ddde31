/*
 * Stand-in for androidx.lifecycle's internal ViewModel.impl (field a_3 after minifying: d is
 * isCleared, a its lock, c its closeables). It hands on to the real view model: a closeable added
 * to c is added with ViewModel.addCloseable.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import java.io.Closeable

class ViewModelImpl(private val viewModel: ViewModel) {
    val d = false
    val a = Any()
    val c = object : AbstractMutableCollection<Closeable>() {
        override val size get() = 0
        override fun iterator(): MutableIterator<Closeable> = mutableListOf<Closeable>().iterator()
        override fun add(element: Closeable): Boolean {
            viewModel.addCloseable(element)
            return true
        }
    }
}

val ViewModel.a_3: ViewModelImpl? get() = ViewModelImpl(this)
