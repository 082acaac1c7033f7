import java.nio.file.Files;
import java.nio.file.Paths;

import com.ibm.bsf.BSFException;
import com.ibm.bsf.BSFManager;

/**
 * Runs each script file named on the command line through the wrapper and prints its value.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        BSFManager manager = new BSFManager();
        for (String path : args) {
            try {
                // An unknown extension throws BSFException, so that file is reported and the loop
                // goes on.
                String language = BSFManager.getLangFromFilename(path);
                String text = new String(Files.readAllBytes(Paths.get(path)), "UTF-8");
                System.out.println(path + ": " + manager.eval(language, path, 1, 1, text));
            } catch (BSFException e) {
                System.out.println(path + ": error " + e.getReason() + ": " + e.getMessage());
            }
        }
        // Runs once, after every file, releasing loaded engines.
        manager.terminate();
    }
}
