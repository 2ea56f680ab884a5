/**
 * Stand-in for me.yokeyword.indexablerv.IndexableEntity (indexablerecyclerview, not served here):
 * an item an IndexableLayout files under the first letter of getFieldIndexBy().
 */
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    /**
     * Told the text the item was sorted by.
     */
    void setFieldPinyinIndexBy(String pinyin);
}
