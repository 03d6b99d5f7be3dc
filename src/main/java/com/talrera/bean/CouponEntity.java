/*
 * Holds one page of coupons: a list of item records plus a more flag and a total count, where only
 * the list has accessors. Each CouponItemEntity is a Serializable bean of amounts, conditions,
 * counters and text, exposed through plain getters and setters that copy values without checks.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Package-private, so only classes in com.talrera.bean can name it, though its nested item class is
 * public.
 */
class CouponEntity
{
    /**
     * more and total have no getters or setters, so only direct field access inside this class, or
     * reflection, can read or write them.
     */
    private boolean         more;//是否还有更多
    private int             total;//总共多少数据
    private List<CouponItemEntity> list;

    /**
     * Returns the stored list itself, not a copy, and returns null until setList runs; changes
     * made through the returned list change this object.
     */
    public List<CouponItemEntity> getList()
    {
        return list;
    }

    public void setList(List<CouponItemEntity> list)
    {
        this.list = list;
    }

    /**
     * Being static, it can be built without any CouponEntity instance. It is Serializable but
     * declares no serialVersionUID, so the runtime derives one from the class shape; adding,
     * removing or retyping a field changes that id, and loading earlier serialized copies then
     * fails with InvalidClassException.
     */
    public static class CouponItemEntity implements Serializable
    {
        private int award;
        private int awardType;
        private String businessCoupon;
        private int condition;
        private String conditionType;
        private String desc;
        private String descRule;
        private String descTop;
        private int end;
        private boolean endless;
        private int hasSend;
        private int id;
        private int leftTimes;
        private String name;
        private int start;
        private int status;
        /**
         * leftTimes and totalTimes are independent fields, and nothing here keeps leftTimes at or
         * below totalTimes.
         */
        private int totalTimes;
        private String type;
        private String typeName;
        private int useHw;
        private int willExpire;

        /**
         * Getters return fields as stored: an unset int reads as 0 and an unset string as null, so
         * a real 0 can't be told from a missing value through these getters alone.
         */
        public int getAward()
        {
            return award;
        }

        public int getAwardType()
        {
            return awardType;
        }

        public String getBusinessCoupon()
        {
            return businessCoupon;
        }

        public int getCondition()
        {
            return condition;
        }

        public String getConditionType()
        {
            return conditionType;
        }

        public String getDesc()
        {
            return desc;
        }

        public String getDescRule()
        {
            return descRule;
        }

        public String getDescTop()
        {
            return descTop;
        }

        public int getEnd()
        {
            return end;
        }

        public int getHasSend()
        {
            return hasSend;
        }

        /**
         * equals and hashCode are not overridden, so two items with the same id stay distinct
         * objects in sets and maps.
         */
        public int getId()
        {
            return id;
        }

        public int getLeftTimes()
        {
            return leftTimes;
        }

        public String getName()
        {
            return name;
        }

        public int getStart()
        {
            return start;
        }

        public int getStatus()
        {
            return status;
        }

        public int getTotalTimes()
        {
            return totalTimes;
        }

        public String getType()
        {
            return type;
        }

        public String getTypeName()
        {
            return typeName;
        }

        public int getUseHw()
        {
            return useHw;
        }

        public int getWillExpire()
        {
            return willExpire;
        }

        /**
         * endless is the only boolean field, and the is-prefix follows the bean convention, so
         * property-based tools see the property as endless.
         */
        public boolean isEndless()
        {
            return endless;
        }

        /**
         * Setters store the argument unchanged, with no range or null checks, so a negative count
         * or a null name passes straight through.
         */
        public void setAward(int award)
        {
            this.award = award;
        }

        public void setAwardType(int awardType)
        {
            this.awardType = awardType;
        }

        public void setBusinessCoupon(String businessCoupon)
        {
            this.businessCoupon = businessCoupon;
        }

        public void setCondition(int condition)
        {
            this.condition = condition;
        }

        public void setConditionType(String conditionType)
        {
            this.conditionType = conditionType;
        }

        public void setDesc(String desc)
        {
            this.desc = desc;
        }

        public void setDescRule(String descRule)
        {
            this.descRule = descRule;
        }

        public void setDescTop(String descTop)
        {
            this.descTop = descTop;
        }

        public void setEnd(int end)
        {
            this.end = end;
        }

        public void setEndless(boolean endless)
        {
            this.endless = endless;
        }

        public void setHasSend(int hasSend)
        {
            this.hasSend = hasSend;
        }

        public void setId(int id)
        {
            this.id = id;
        }

        public void setLeftTimes(int leftTimes)
        {
            this.leftTimes = leftTimes;
        }

        public void setName(String name)
        {
            this.name = name;
        }

        public void setStart(int start)
        {
            this.start = start;
        }

        public void setStatus(int status)
        {
            this.status = status;
        }

        public void setTotalTimes(int totalTimes)
        {
            this.totalTimes = totalTimes;
        }

        public void setType(String type)
        {
            this.type = type;
        }

        public void setTypeName(String typeName)
        {
            this.typeName = typeName;
        }

        public void setUseHw(int useHw)
        {
            this.useHw = useHw;
        }

        public void setWillExpire(int willExpire)
        {
            this.willExpire = willExpire;
        }
    }
}
