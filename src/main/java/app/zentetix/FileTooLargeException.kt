package app.zentetix

import java.io.IOException

/**
 * Thrown by ZenteTixTempStore when the copied input passes the size limit of its file type.
 */
internal class FileTooLargeException : IOException("外部文件超过大小限制")
