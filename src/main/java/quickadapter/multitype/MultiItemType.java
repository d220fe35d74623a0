package quickadapter.multitype;

/**
 * Contract for items that report an int type code through getItemType.
 */
public interface MultiItemType {
  public int getItemType();
}
