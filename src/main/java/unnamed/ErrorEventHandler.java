/*
 * onEvent maps the code through ErrorCodeMapper.map and reports the result, with field e and
 * info.d(), to ErrorReporter.
 */
package unnamed;

public class ErrorEventHandler extends zh3 {
   public ErrorEventHandler() {
   }

   @Override
   public void onEvent(int code, dd1 info) {
      ErrorReporter.report(this.e, ErrorCodeMapper.map(code), info.d());
   }

   public ErrorEventHandler(ri3 insets) {
      super(insets);
   }
}
