package com.example.threelibrary.model;

import java.io.Serializable;

/**
 * Data of the article-collect answer; the caller reads only the envelope's typeCode.
 */
public class ArticleBean implements Serializable {
}
