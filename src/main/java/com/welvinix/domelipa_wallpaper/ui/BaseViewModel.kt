/*
 * A base ViewModel that opens the shared database through a DbProvider and also acts as a
 * coroutine scope. Its coroutines run on Dispatchers.Default under one SupervisorJob and are
 * cancelled when the ViewModel is cleared.
 */
package com.welvinix.domelipa_wallpaper.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import com.welvinix.domelipa_wallpaper.database.DbProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlin.coroutines.CoroutineContext

open class BaseViewModel constructor(context: Context) : ViewModel(), CoroutineScope {

    val dbProvider: DbProvider

    /**
     * As a supervisor parent, one failing child does not cancel its siblings or the scope.
     */
    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() {
            var coroutineContext: CoroutineContext = Dispatchers.Default

            coroutineContext += job

            coroutineContext += CoroutineExceptionHandler { _, throwable ->
                throw throwable
            }

            return coroutineContext
        }

    init {
        this.dbProvider = DbProvider(context)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the running children but leaves the job itself active.
        coroutineContext.cancelChildren()
    }

}
