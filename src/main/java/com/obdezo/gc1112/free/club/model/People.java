package com.obdezo.gc1112.free.club.model;

import com.obdezo.core.model.club.Person;

import java.util.List;

/**
 * The player feed's response: the people it names.
 */
public class People {
    private List<Person> people;

    public List<Person> getPeople() {
        return people;
    }
}
