// Stands for kotlinx.coroutines.CompletableDeferred under the name some callers import (app.task.CancellableTask), and the handler a task's callback is made with (app.task.TaskHandler), which the callback does not keep.
package app.task

typealias CancellableTask = kotlinx.coroutines.CompletableDeferred<Any?>

interface TaskHandler
