/*
 * Gson reads the text into Node arrays, and three nested loops copy each level's code and name
 * into ProvinceEntity, CityEntity and CountyEntity objects. children turns a missing array into an
 * empty list, so a province without cities or a city without counties gets an empty list instead
 * of a null one. Levels below county are ignored.
 */
package com.zx.leyidui.util;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Parses the province / city / county tree of assets/pca-code.json, an array of
 * {code, name, children} nodes three levels deep, into the address picker's entities. County codes
 * are the numeric area ids the server takes.
 */
public class MAddressParser implements AddressParser {

    @NonNull
    @Override
    public List<ProvinceEntity> parseData(@NonNull String text) {
        // Malformed JSON makes Gson throw here. An empty document gives a null array, which
        // children turns into an empty province list.
        Node[] nodes = new Gson().fromJson(text, Node[].class);
        List<ProvinceEntity> provinces = new ArrayList<>();
        for (Node provinceNode : children(nodes)) {
            ProvinceEntity province = new ProvinceEntity();
            province.setCode(provinceNode.code);
            province.setName(provinceNode.name);
            List<CityEntity> cities = new ArrayList<>();
            for (Node cityNode : children(provinceNode.children)) {
                CityEntity city = new CityEntity();
                city.setCode(cityNode.code);
                city.setName(cityNode.name);
                List<CountyEntity> counties = new ArrayList<>();
                for (Node countyNode : children(cityNode.children)) {
                    CountyEntity county = new CountyEntity();
                    county.setCode(countyNode.code);
                    county.setName(countyNode.name);
                    counties.add(county);
                }
                // The county list is set even when it is empty, so the picker never gets null for
                // a city.
                city.setCountyList(counties);
                cities.add(city);
            }
            province.setCityList(cities);
            provinces.add(province);
        }
        return provinces;
    }

    /**
     * Arrays.asList wraps the array without copying it; the result is only read here.
     */
    private static List<Node> children(Node[] nodes) {
        return nodes == null ? Collections.emptyList() : Arrays.asList(nodes);
    }

    /**
     * The field names match the JSON keys that Gson fills by reflection. A missing key leaves its
     * field null, and a missing children array ends that branch.
     */
    private static class Node {
        String code;
        String name;
        Node[] children;
    }
}
