/*
 * Combines both callbacks so that one object, such as CompletionWaiter, can receive either
 * outcome.
 */
package zalreVio;

interface SuccessAndFailureListener extends OnSuccessListener, OnFailureListener {}
