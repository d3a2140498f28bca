/*
 * Lazily creates one shared instance; nextDouble2 returns a value in [0.0, 1.0) from a new Random
 * on each call.
 */
package random;

import java.util.Random;

public class RandomSingleton {

  private static RandomSingleton instance = null;

  private RandomSingleton() {

  }

  public static RandomSingleton getInstance() {
    if (instance == null) {
      instance = new RandomSingleton();
    }
    return instance;
  }

  // 生成随机小数
  public double nextDouble2() {
    Random random = new Random();
    return random.nextDouble();
  }
}
