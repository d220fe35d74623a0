package cpu.scan.ui;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;

public class CpuFileReader {


  /**
   * Reads the first line of a file and parses it as a number.
   *
   * @param path path of the file to read
   * @return the parsed number, or null if the line is missing or cannot be read or parsed
   */
  public static Double readDoubleFromFile(String path) throws FileNotFoundException {
    Double result = null;
    try {
      File file = new File(path);
      // Read text from file
      FileInputStream fis = new FileInputStream(file);
      InputStreamReader isr = new InputStreamReader(fis);
      BufferedReader bufferedReader = new BufferedReader(isr);
      // Only the first line is parsed; an empty file gives null below.
      String text = bufferedReader.readLine();

      bufferedReader.close();
      isr.close();
      fis.close();
      if(text == null){
        return null;
      }
      try {
        result = Double.parseDouble(text);
      } catch (NumberFormatException e) {
        e.printStackTrace();
      }
    } catch (FileNotFoundException e) {
      // A missing file goes back to the caller; other read errors are logged and give null.
      throw e;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }

}
