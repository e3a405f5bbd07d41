/*
 * Empty abstract subclass of CategoryActionBase with no members.
 */
package app.staff;

public abstract class CategoryActionSealed extends CategoryActionBase {
}
