// Stands for the handler a task's callback is made with (app.task.TaskHandler), which the callback does not keep.
package app.task

interface TaskHandler
