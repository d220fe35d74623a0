/*
 * Serializable model carrying one double value named random.
 */
package app.result.data;

public class RandomModel extends BaseModel {
    public double random;

    public RandomModel(double random) {
        this.random = random;
    }
}
