/*
 * Holds the outcome of an operation: a success flag, an optional value of type T and an optional
 * exception. Static factories and chainable setters build it, and typed getters cast the value
 * back.
 */
package com.privaro.db;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@SuppressWarnings({"rawtypes", "unchecked"})
@Data
@Accessors(chain = true)
@AllArgsConstructor
@NoArgsConstructor
public class OkResult<T> implements Serializable {
  private static final long serialVersionUID = -4806033278155820866L;

  {
    // Runs before every constructor body, so the no-argument constructor yields a successful
    // result, while the other constructors overwrite the flag.
    ok = true;
  }

  private T v = null;
  private boolean ok;
  private Exception e = null;

  public OkResult(boolean ok) {
    this.ok = ok;
  }

  public OkResult(boolean ok, T v) {
    this.ok = ok;
    this.v = v;
  }

  public OkResult(boolean ok, Exception e) {
    this.ok = ok;
    this.e = e;
  }

  // The cast is unchecked: a null value gives null, and a value of another type throws
  // ClassCastException.
  public Long getLong() {
    return v != null ? ((Long) v) : null;
  }

  public String getString() {
    return v != null ? ((String) v) : null;
  }

  public Integer getInteger() {
    return v != null ? ((Integer) v) : null;
  }

  public static OkResult fail() {
    return new OkResult(false);
  }

  public static OkResult exception(Exception e) {
    return new OkResult(false, e);
  }

  public static <T> OkResult<T> fail(T value) {
    return new OkResult<>(false, value);
  }

  public static <T> OkResult<T> ok(T value) {
    return new OkResult<>(true, value);
  }

  // Changes this instance and returns it, so it can be chained after a factory call.
  public OkResult<T> notOk() {
    ok = false;
    return this;
  }

  public OkResult<T> notOk(Exception e) {
    ok = false;
    this.e = e;
    return this;
  }

  public boolean isNotOk() {
    return !ok;
  }

  public T getResult() {
    return v;
  }

}
