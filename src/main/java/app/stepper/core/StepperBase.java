/*
 * Declares an empty, package-private abstract class that has no members.
 */
package app.stepper.core;

abstract class StepperBase {}
