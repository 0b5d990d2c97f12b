package unnamed;

public class ErrorEventHandler extends InsetsBuilderCompat {
   public ErrorEventHandler() {
   }

   @Override
   public void onEvent(int code, dd1 info) {
      // The numeric code is mapped before it is reported with the message.
      ErrorReporter.report(this.builder, ErrorCodeMapper.map(code), info.d());
   }

   public ErrorEventHandler(InsetsCompat insets) {
      super(insets);
   }
}
