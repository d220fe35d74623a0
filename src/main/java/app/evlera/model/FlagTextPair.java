package app.evlera.model;

/**
 * Plain mutable holder that pairs a boolean flag with a text.
 */
public class FlagTextPair
{
    public boolean flag;
    public String text;

    public boolean isFlag()
    {
        return flag;
    }

    public void setFlag(boolean flag)
    {
        this.flag = flag;
    }

    public String getText()
    {
        return text;
    }

    public void setText(String text)
    {
        this.text = text;
    }
}
