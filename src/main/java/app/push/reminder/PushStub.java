/*
 * Declares an empty final class, PushStub, that has no members.
 */
package app.push.reminder;

public final class PushStub {
}
