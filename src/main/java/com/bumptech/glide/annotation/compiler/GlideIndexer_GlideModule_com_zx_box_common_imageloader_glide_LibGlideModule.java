package com.bumptech.glide.annotation.compiler;

/**
 * Glide用于收集使用@GlideModule注解的LibraryGlideModus模块
 * 要不然会运行时会找不到LibraryGlideModus模块
 * 利用注解处理器（APT）来生成类
 */
@Index(modules = "com.zx.box.common.imageloader.glide.LibGlideModule")
public class GlideIndexer_GlideModule_com_zx_box_common_imageloader_glide_LibGlideModule {}
