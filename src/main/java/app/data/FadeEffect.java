package app.data;

/**
 * The player's level shown with its alpha.
 */
public final class FadeEffect {

    public int level;

    public float alpha = 1;

    public void setLevel(int level) {
        this.level = level;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }
}
