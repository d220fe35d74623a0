/*
 * Contract for reading and writing the unlock password style and the memo position and answer.
 */
package app.lock.store;

public interface LockSettingsModel {

    public void setMemoAnswer(String s);

    public void setPasswordStyle(int value);

    public int getPasswordStyle();

    public void setMemoPosition(int value);

    public int getMemoPosition();

    public String getMemoAnswer();


}
