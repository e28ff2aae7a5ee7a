package com.example.threelibrary.filepicker.model;

/**
 * Kind of a file in the file picker (audio, video, document...), attached to a
 * {@link FileEntity}. Nothing in the app reads more than the reference itself.
 */
public class FileType {
}
