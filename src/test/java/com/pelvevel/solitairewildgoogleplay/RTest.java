/*
 * Checks that every public int field in R's nested classes appears, with the same hex id, package,
 * type and name, in aapt's resource dump of the built package.
 */
package com.pelvevel.solitairewildgoogleplay;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdNamesItsResourceInTheBuiltTable() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/app.ap_").start();
        String dump = new String(aapt.getInputStream().readAllBytes());
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // Field value 0x7f010000 in class string named app_name yields "0x7f010000
                // com.pelvevel.solitairewildgoogleplay:string/app_name:"; the trailing colon keeps
                // shorter names from matching longer ones.
                String entry = String.format("0x%08x %s:%s/%s:", field.getInt(null),
                        R.class.getPackageName(), type.getSimpleName(), field.getName());
                // The entry is the failure message, so a failing run names the missing resource.
                assertTrue(entry, dump.contains(entry));
            }
        }
    }
}
