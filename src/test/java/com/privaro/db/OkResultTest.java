/*
 * Unit tests fix OkResult's caller-visible contract: success and failure factories, exception
 * carrying, typed getters, chained setters with equality, and serialization round trips.
 */
package com.privaro.db;

import static org.junit.Assert.*;

import java.io.*;
import org.junit.Test;

public class OkResultTest {
  private final Exception boom = new IllegalStateException("boom");

  @Test
  public void reportsSuccess() {
    assertTrue(OkResult.ok(1L).isOk());
    // A no-argument instance starts as successful, so failure must be marked explicitly.
    assertTrue(new OkResult<>().isOk());
    assertFalse(new OkResult<>(true, "a").isNotOk());
  }

  @Test
  public void reportsFailure() {
    assertTrue(OkResult.fail().isNotOk());
    // fail(boom) hands the exception back through getResult.
    assertSame(boom, OkResult.fail(boom).getResult());
    OkResult<Long> thrown = OkResult.exception(boom);
    assertTrue(thrown.isNotOk());
    assertSame(boom, thrown.getE());
    assertNull(thrown.getV());
    OkResult<Long> result = OkResult.ok(1L);
    // notOk(e) mutates the receiver and returns it, so the earlier ok state is lost.
    assertSame(result, result.notOk(boom));
    assertTrue(result.isNotOk());
    assertSame(boom, result.getE());
    assertTrue(OkResult.ok(1L).notOk().isNotOk());
  }

  @Test
  public void readsValues() {
    assertEquals(Long.valueOf(7), OkResult.ok(7L).getLong());
    assertEquals("s", OkResult.ok("s").getString());
    assertEquals(Integer.valueOf(3), OkResult.ok(3).getInteger());
    assertNull(OkResult.fail().getInteger());
    // Typed getters cast rather than convert: a String read as Long throws ClassCastException,
    // while a failed result yields null.
    assertThrows(ClassCastException.class, () -> OkResult.ok("s").getLong());
  }

  @Test
  public void worksAsBean() {
    OkResult<String> set = new OkResult<String>().setV("v").setOk(false).setE(boom);
    OkResult<String> built = new OkResult<>("v", false, boom);
    // Chained setters and the three-argument constructor produce equal objects with equal hash
    // codes.
    assertEquals(built, set);
    assertEquals(built.hashCode(), set.hashCode());
    assertTrue(built.toString().contains("v=v"));
  }

  @Test
  public void serializes() throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    new ObjectOutputStream(bytes).writeObject(new OkResult<>("v", false, boom));
    OkResult<?> read = (OkResult<?>) new ObjectInputStream(
        new ByteArrayInputStream(bytes.toByteArray())).readObject();
    assertEquals("v", read.getV());
    assertTrue(read.isNotOk());
    // Deserialization creates a new exception object, so only its message is compared, not
    // identity.
    assertEquals("boom", read.getE().getMessage());
  }
}
