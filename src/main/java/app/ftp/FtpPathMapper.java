/*
 * A Function that casts its input to String and passes it to FTPClient.a; other types throw
 * ClassCastException.
 */
package app.ftp;

import java.util.function.Function;

import org.apache.commons.net.ftp.FTPClient;

public final class FtpPathMapper implements Function {
   @Override
   public final Object apply(Object value) {
      return FTPClient.a((String)value);
   }
}
