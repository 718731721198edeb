/*
 * Memberless class that CompletionWaiter's constructor takes as an argument.
 */
package zalreVio;

public final class Preconditions {}
