package app.evlera.model;

/**
 * Mutable holder for progress values. The fields are set independently, and no relation between
 * level, total and max is enforced.
 */
public class ProgressStatus
{
    public int total;
    public int level;
    public String label;
    public boolean enabled;
    public int max;

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    public int getMax()
    {
        return max;
    }

    public void setMax(int max)
    {
        this.max = max;
    }

    public void setTotal(int total)
    {
        this.total = total;
    }

    public int getTotal()
    {
        return total;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public int getLevel()
    {
        return level;
    }

    public void setLevel(int level)
    {
        this.level = level;
    }

    public String getLabel()
    {
        return label;
    }

    public void setLabel(String label)
    {
        this.label = label;
    }
}
