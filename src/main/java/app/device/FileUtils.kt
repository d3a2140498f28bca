/*
 * Builds names and places of files under the app's private files folder, reached through the
 * application's core context. A name without a dot is kept whole, so "/a/README" gives "README",
 * and building a File creates nothing on disk.
 */
package app.device

import cc.cans.canscloud.LinphoneApplication
import java.io.File

/**
 * Names and places of the app's files.
 */
object FileUtils {
    /** The last part of the path without its extension: "/a/b/Main_Desk.vcf" gives "Main_Desk". */
    fun getNameFromFilePath(filePath: String): String =
        filePath.substringAfterLast('/').substringBeforeLast('.')

    /** The file of this name in the app's files folder. */
    fun getFileStoragePath(fileName: String): File =
        File(LinphoneApplication.coreContext.context.filesDir, fileName)

    /** The folder of the call recordings, in the app's files folder. */
    fun recordingsDir(): File = getFileStoragePath("recordings")

    fun deleteFile(filePath: String) {
        // File.delete gives false instead of throwing when nothing is deleted, and that result is
        // not read.
        File(filePath).delete()
    }
}
