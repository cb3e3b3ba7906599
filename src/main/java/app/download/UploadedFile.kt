package app.download

import java.nio.ByteBuffer

/** A file taken from a multipart upload: its sanitised name and its bytes. */
class UploadedFile(val name: String, val bytes: ByteBuffer)
