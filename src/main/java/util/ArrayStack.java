/*
 * Last-in, first-out stack over an ArrayList whose end is the top.
 */
package util;

import java.util.ArrayList;

public class ArrayStack<T>  {

  private ArrayList<T> elements;

  public ArrayStack(int initialCapacity) {
    elements = new ArrayList<>(initialCapacity);
  }

  public boolean isEmpty() {
    return elements.isEmpty();
  }

  public T pop() {
    // Throws IndexOutOfBoundsException when empty, so call isEmpty first.
    return elements.remove(elements.size() - 1);
  }

  public void push(T value) {
    elements.add(value);
  }

}
