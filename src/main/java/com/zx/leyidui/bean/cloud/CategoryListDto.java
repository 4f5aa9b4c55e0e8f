package com.zx.leyidui.bean.cloud;

/**
 * A category a cloud product belongs to. Nothing reads its fields yet.
 */
public class CategoryListDto {
    private int id;
    private String name;
}
