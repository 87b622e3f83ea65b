/*
 * Builds one successful and one exception-carrying OkResult, then prints their status flags,
 * stored value and exception to standard output.
 */
import com.privaro.db.OkResult;

public class Example {
  public static void main(String[] args) {
    OkResult<Long> found = OkResult.ok(42L);
    System.out.println("ok: " + found.isOk() + ", value: " + found.getLong());
    OkResult<Long> failed = OkResult.exception(new IllegalStateException("no row"));
    System.out.println("notOk: " + failed.isNotOk() + ", value: " + failed.getResult()
        + ", exception: " + failed.getE());
  }
}
