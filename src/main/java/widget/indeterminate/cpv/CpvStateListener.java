package widget.indeterminate.cpv;

/**
 * An interface that {@link CircularProgressView} objects can use to interact with other objects
 * interested in various aspects of {@link CircularProgressView}.
 */
public interface CpvStateListener {
  public void onReset();
  /**
   * CpvListenerNotifier calls this with its target value when an animation ends.
   */
  public void onProgressChanged(float fraction);
  public void onActiveChanged(boolean active);
  public void onOffsetChanged(float offsetFraction);
}
