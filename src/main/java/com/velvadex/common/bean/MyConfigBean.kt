package com.velvadex.common.bean

class MyConfigBean : ArrayList<MyConfigBean.MyConfigBeanItem>() {

    data class MyConfigBeanItem(
        val pkg: String,
        val value: Boolean
    )

    override fun contains(element: MyConfigBeanItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: MyConfigBeanItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: MyConfigBeanItem): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): MyConfigBeanItem {
        return super.removeAt(index)
    }

    override fun remove(element: MyConfigBeanItem): Boolean {
        return super.remove(element)
    }
}
