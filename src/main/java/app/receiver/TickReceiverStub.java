/*
 * Empty class in the receiver package with no fields or methods.
 */
package app.receiver;

public class TickReceiverStub {
}
