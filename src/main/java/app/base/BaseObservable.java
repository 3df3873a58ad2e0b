/*
 * Abstract base that adds no members to androidx.databinding.a_2.
 */
package app.base;

public abstract class BaseObservable extends androidx.databinding.a_2 {
}
